#!/usr/bin/env bash
# Builds the Android side that Maven can't: unpacks the aars' classes into target/classes, links
# src/main/res and the aars' res with Debian's aapt2 into target/resources.apk (R.java for the app
# and each library package into target/generated-sources/r), keeps the first commit's numeric ids
# through --stable-ids, and writes the test_config.properties that Robolectric reads.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-x $T/res-flat $T/generated-sources/r $T/test-config/com/android/tools
T=$(cd "$T" && pwd)

# 1. Each aar: its classes and libs into target/classes, its res (made readable to API 29's aapt2)
#    compiled once.
pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d $T/classes
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  pkgs+=("$pkg")
  flat=$T/res-flat/$name.zip
  [ -f "$flat" ] && continue
  res=$T/aar-x/$name.res
  rm -rf "$res" && cp -r "$dir/res" "$res"
  for d in "$res"/*-v3[0-9]* "$res"/*-v[4-9][0-9]*; do rm -rf "$d"; done
  # Material's <macro name="m">body</macro>: replace each @macro/m by its body, then drop them.
  macros=$(grep -rhoz '<macro name="[^"]*">[^<]*</macro>' "$res"/values* 2>/dev/null | tr '\0' '\n' || true)
  if [ -n "$macros" ]; then
    while IFS= read -r m; do
      n=$(sed 's/<macro name="\([^"]*\)">.*/\1/' <<<"$m"); b=$(sed 's/.*">\(.*\)<\/macro>/\1/' <<<"$m")
      { grep -rl "@macro/$n\"\|@macro/$n<" "$res" || true; } | xargs -r sed -i "s#@macro/$n\([\"<]\)#${b//#/\\#}\1#g"
    done <<<"$macros"
    { grep -rl "<macro " "$res" || true; } | xargs -r sed -i 's#<macro name="[^"]*">[^<]*</macro>##g'
  fi
  { grep -rl 'android:lStar' "$res" || true; } | { grep -v '/values' || true; } | xargs -r sed -i 's/android:lStar="[^"]*"//g'
  aapt2 compile --dir "$res" -o "$flat"
done

# 2. android:lStar is newer than framework-res (API 29): a tiny package "android" declares it
#    with its SDK 35 id, as a second -I.
LSTAR=$T/lstar.apk
if [ ! -f $LSTAR ]; then
  mkdir -p $T/lstar/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/lstar/AndroidManifest.xml
  cat > $T/lstar/res/values/attrs.xml <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
  aapt package -f -x -M $T/lstar/AndroidManifest.xml -S $T/lstar/res -F $LSTAR
fi

# 3. The first commit's id tables give the stable ids (type from the id's type byte).
STABLE=$T/stable-ids.txt
J=src/main/java
grep -hoE '\b[A-Za-z_][A-Za-z0-9_]*[ ]*=[ ]*(0x7f[0-9a-fA-F]{6}|21[0-9]{8})\b' \
  $J/zimi/parttimeclub2024/R\$*.java $J/app/res/*.java $J/app/resources/*.java \
  $J/app/resources2/*.java $J/resource/*.java $J/com/mivotec/core/R.java |
  while IFS='= ' read -r name value; do
    value=${value// /}; hex=$(printf '0x%08x' $((value)))
    case ${hex:4:2} in
      01) t=anim;; 03) t=attr;; 05) t=color;; 06) t=dimen;; 07) t=drawable;; 08) t=id;;
      0b) t=layout;; 0e) t=mipmap;; 10) t=raw;; 11) t=string;; 12) t=style;; 14) t=xml;; *) continue;;
    esac
    [ $t = style ] && name=${name//_/.}
    echo "zimi.parttimeclub2024:$t/$name = $hex"
  done > $STABLE.tmp
# The custom widgets' attrs, from the styleable arrays (array slot = index field).
sed -nE 's/^\s*(\w+)\[([0-9]+)\] = (21[0-9]{8});.*/V \1 \2 \3/p; s/^\s*(\w+) = (\w+Attrs);.*/A \1 \2/p; s/^\s*([A-Z]\w*)_(\w+) = ([0-9]+);.*/I \1 \2 \3/p' \
  $J/app/resources2/StyleableIds.java |
  awk '$1=="V"{v[$2" "$3]=$4} $1=="A"{a[$2]=$3} $1=="I" && ($2 in a) && ((a[$2]" "$4) in v){printf "zimi.parttimeclub2024:attr/%s = 0x%08x\n", $3, v[a[$2]" "$4]}' >> $STABLE.tmp
sort -u $STABLE.tmp > $STABLE

# 4. The app's own res, then the link.
rm -f $T/res-flat/app.zip
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
overlays=()
for f in $T/res-flat/*.zip; do [ "$f" != $T/res-flat/app.zip ] && overlays+=(-R "$f"); done
rm -rf $T/generated-sources/r/*
extra=$(printf "%s\n" "${pkgs[@]}" com.mivotec.widget | sort -u | paste -sd: -)
aapt2 link -o $T/resources.apk -I $FRAMEWORK -I $LSTAR --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --java $T/generated-sources/r --extra-packages "$extra" --stable-ids $STABLE \
  "${overlays[@]}" -R $T/res-flat/app.zip
rm -rf $T/generated-sources/r/com/mivotec/core

# Each table id that the link gave another value (its resource missing or moved) is named here.
awk '/public static final class/{c=$5} /public static final int /{sub(";","",$5); split($5,a,"="); print c "/" a[1], tolower(a[2])}' \
  $T/generated-sources/r/zimi/parttimeclub2024/R.java > $T/linked-ids.txt
awk -F' = ' 'NR==FNR{id[$1]=$2; next} {k=$1; sub(/^[^:]*:/,"",k); gsub(/\./,"_",k); if (id[k]!=$2) print}' \
  FS=' ' $T/linked-ids.txt FS=' = ' $STABLE > $T/ids-not-kept.txt
[ ! -s $T/ids-not-kept.txt ] || echo "ids not kept: $(wc -l < $T/ids-not-kept.txt) (target/ids-not-kept.txt)"

# 5. Where Robolectric finds the resources.
mkdir -p $T/assets
cat > $T/test-config/com/android/tools/test_config.properties <<EOF
android_resource_apk=$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=zimi.parttimeclub2024
EOF
